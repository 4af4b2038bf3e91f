/*
 * Handles feature data: it rejects a null argument, wraps this handler and the data in a
 * TaskDispatcher built with 23, then dispatches the data's bundle and enable flag through it.
 */
package feature;

import app.action.TaskDispatcher;

import app.render.FeaturesHandler;

import app.model.FeaturesData;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureHandler extends FeaturesHandler {

  @Override
  public void handle(FeaturesData featuresData) {
    Intrinsics.checkNotNullParameter(featuresData, "featuresData");
    TaskDispatcher dispatcher = new TaskDispatcher(23, this, featuresData);
    dispatch(featuresData.bundle, featuresData.enable, dispatcher);
  }
}
