/*
 * Empty abstract ViewEvent parent of CoinProductList and FirstChargeProductResult; declares
 * nothing.
 */
package app.result2;

import app.ui.base.ViewEvent;

public abstract class ResultBase implements ViewEvent {
}
