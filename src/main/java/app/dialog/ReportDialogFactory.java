package app.dialog;

import app.picture.SelectionConfig;

import adapters.ImageItemAdapter;
import adapters.ReportItemAdapter;

import bb.o_2;

import com.sysaro.home.dialog.ReportDialog;

import nb.a_2;

import ob.j_2;

/**
 * Supplier for ReportDialog keyed by actionId. 0 builds a ReportItemAdapter, 1 builds an
 * ImageItemAdapter, and any other value opens the picture selector.
 */
public final class ReportDialogFactory extends j_2 implements a_2 {
    public final int actionId;
    public final ReportDialog dialog;

    public ReportDialogFactory(ReportDialog reportDialog, int i) {
        super(0);
        this.actionId = i;
        this.dialog = reportDialog;
    }

    @Override
    public final Object b() {
        int i = this.actionId;
        o_2 unit = o_2.a;
        ReportDialog reportDialog = this.dialog;
        switch (i) {
            case 0:
                return new ReportItemAdapter(reportDialog, reportDialog);
            case 1:
                return new ImageItemAdapter(reportDialog, reportDialog);
            default:
                // Single selection with compression and cropping off. This branch returns unit,
                // not an adapter.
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
