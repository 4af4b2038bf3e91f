/*
 * Empty abstract ViewEvent parent of BalanceResult, ExchangeCoinResult, PointRatioResult,
 * SimpleResult.
 */
package app.result2;

import app.ui.base.ViewEvent;

public abstract class Result implements ViewEvent {
}
