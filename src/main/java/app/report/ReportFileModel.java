/*
 * Immutable value made of a file path and two flags. Equality, hashing and the text form all use
 * the three fields together. A second constructor fills in default values chosen by a bit mask.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;


public final class ReportFileModel {

    public final String path;

    public final boolean deletable;

    public final boolean isAddButton;

    public ReportFileModel(String path, boolean deletable, boolean isAddButton) {
        this.path = path;
        this.deletable = deletable;
        this.isAddButton = isAddButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportFileModel)) {
            return false;
        }

        ReportFileModel portalModel = (ReportFileModel) other;

        // Intrinsics.areEqual compares the paths by equals and also accepts a null path on either
        // side.
        if (!Intrinsics.areEqual(this.path, portalModel.path)) {
            return false;
        } else if (this.deletable != portalModel.deletable) {
            return false;
        } else {
            return this.isAddButton == portalModel.isAddButton;
        }
    }

    @Override
    public final int hashCode() {
        int pathHash = this.path.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The result
        // therefore matches folding each field's own hash with the usual multiplier of 31.
        int partialHash = pathHash * 31 + (this.deletable ? 1231 : 1237);
        return partialHash * 31 + (this.isAddButton ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ReportFileModel(path=" + this.path + ", deletable=" + this.deletable + ", isAddButton=" + this.isAddButton + ")";
    }

    // Each bit set in index replaces the matching argument with its default value.
    public ReportFileModel(String path, boolean deletable, boolean isAddButton, int index) {
        // For example, index 5 has bits 1 and 4 set, so path becomes "" and isAddButton becomes
        // false, while the deletable argument is kept as passed.
        this((index & 1) != 0 ? "" : path, (index & 2) != 0 ? false : deletable, (index & 4) != 0 ? false : isAddButton);
    }
}
