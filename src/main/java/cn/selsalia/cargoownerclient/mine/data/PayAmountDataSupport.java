package cn.selsalia.cargoownerclient.mine.data;

/**
 * @class: PayAmountDataSupport
 */
public class PayAmountDataSupport {
}
