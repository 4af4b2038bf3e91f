/*
 * A zero-argument function tied to a ReportDialog, where actionId chooses what invoke does. Id 0
 * builds a ReportItemAdapter and id 1 builds an ImageItemAdapter, both given the dialog twice. Any
 * other id opens a picture selector and returns Unit.
 */
package app.dialog;

import app.picture.SelectionConfig;

import adapters.ImageItemAdapter;
import adapters.ReportItemAdapter;

import com.sysaro.home.dialog.ReportDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ReportDialogFactory extends Lambda implements Function0 {
    public final int actionId;
    public final ReportDialog dialog;

    public ReportDialogFactory(ReportDialog reportDialog, int i) {
        super(0);
        this.actionId = i;
        this.dialog = reportDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        ReportDialog reportDialog = this.dialog;
        switch (i) {
            case 0:
                return new ReportItemAdapter(reportDialog, reportDialog);
            case 1:
                return new ImageItemAdapter(reportDialog, reportDialog);
            default:
                // Every id other than 0 and 1 lands here. The config is filled in before
                // openPictureSelector, so the selector uses the dialog as its activity, allows one
                // item, and has compression and cropping off.
                SelectionConfig selectionConfig = new SelectionConfig();
                selectionConfig.activity = reportDialog;
                selectionConfig.mimeType = 1;
                selectionConfig.enableCompress = false;
                selectionConfig.enableCrop = false;
                selectionConfig.maxSelectNum = 1;
                selectionConfig.openPictureSelector();
                return unit;
        }
    }
}
