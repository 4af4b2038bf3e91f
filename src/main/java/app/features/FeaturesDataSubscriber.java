package app.features;

import app.model.FeaturesData;

import cb.s_2;

import handlers.FeaturesHandler;

import app.startup.StartupTask;

import util.StringUtils;

public final class FeaturesDataSubscriber extends FeaturesHandler {

    @Override
    public void handleFeatures(FeaturesData featuresData) {
        s_2.i(featuresData, "featuresData");
        // Features are applied before remark is checked, even though the method then throws.
        applyFeatures(featuresData.bundle, featuresData.enable, null);
        Object remark = featuresData.remark;
        if(remark !=null){
            StringUtils.fail(remark);
            throw null;
        }else{
            s_2.C();
            throw null;
        }
    }

    @Override
    public void attachListener(nb.a_2 callback) {
        // The callback argument is ignored, and a StartupTask wrapping this is attached instead.
        super.attachListener(new StartupTask(this,16));
    }
}
