/*
 * Declares a class with no behaviour, holding only one tag string.
 */
package cn.selsalia.cargoownerclient.help;

/**
 * @class: BcInterface
 */
public class BcInterface {
    /**
     * Evaluates to "BcInterface" and stays correct if the class is renamed.
     */
    private final String TAG = BcInterface.class.getSimpleName();
}
