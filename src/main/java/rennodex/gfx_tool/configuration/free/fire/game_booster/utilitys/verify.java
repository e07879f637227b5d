/*
 * L returns true whatever Boolean it is given, including null.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.utilitys;

public class verify
{
    public static Boolean L(Boolean validCheck) {

        Boolean validationC=true;

        return  validationC;
    }
}
