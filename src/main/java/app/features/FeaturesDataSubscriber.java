/*
 * Handles incoming FeaturesData by passing its bundle and enable flag to the inherited dispatch,
 * then ends by throwing instead of returning. Listener attachment hands the parent a StartupTask
 * built from this handler instead of the given callback.
 */
package app.features;

import app.model.FeaturesData;

import app.render.FeaturesHandler;

import app.startup.StartupTask;

import text.StringUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturesDataSubscriber extends FeaturesHandler {

    @Override
    public void handle(FeaturesData featuresData) {
        Intrinsics.checkNotNullParameter(featuresData, "featuresData");
        // Dispatch runs before the remark check, so the bundle is delivered even though the method
        // then ends in an exception on both branches.
        dispatch(featuresData.bundle, featuresData.enable, null);
        Object remark = featuresData.remark;
        if(remark !=null){
            StringUtils.fail(remark);
            throw null;
        }else{
            Intrinsics.throwJavaNpe();
            throw null;
        }
    }

    @Override
    public void attachListener(Function0 callback) {
        // The callback argument is not passed on; only the StartupTask wrapping this instance
        // reaches the parent's attachListener.
        super.attachListener(new StartupTask(this,16));
    }
}
