/*
 * Holds twelve untyped slots that the int constructor leaves null, fills with Material shape
 * parts, or fills with empty collections. buildSnapshot reads the slots in a fixed order as the
 * four corner treatments, four corner sizes and four edge treatments of a ShapeAppearanceModel. So
 * it only works on an instance whose slots hold those types, such as one built with 3. The cast
 * order in buildSnapshot, not the field names, decides which slot is which corner or edge.
 */
package app.cache;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;

import java.util.ArrayList;
import java.util.LinkedHashMap;


public final class ConfigBundle {
    public Object values;
    public Object labels;

    public Object tags;
    public Object keys;

    public Object startValues;
    public Object endValues;
    public Object pivots;
    public Object scales;

    public Object fromMap;
    public Object toMap;
    public Object fromList;
    public Object toList;

    /**
     * Tests the treatment against the two concrete corner types but changes no state and returns
     * nothing. Other CornerTreatment types and null fall through both checks.
     */
    public static void validateNode(CornerTreatment node) {
        if (node instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) node).getClass();
        } else if (node instanceof CutCornerTreatment) {
            ((CutCornerTreatment) node).getClass();
        }
    }

    /**
     * Each slot is cast to the type its builder setter expects. A slot holding a map or list, as
     * the collection branch of the int constructor leaves it, fails with ClassCastException. A
     * null slot passes the cast and reaches the setter as null.
     */
    public final ShapeAppearanceModel buildSnapshot() {
        return new ShapeAppearanceModel.Builder()
                .setTopLeftCorner((CornerTreatment) this.values)
                .setTopRightCorner((CornerTreatment) this.labels)
                .setBottomRightCorner((CornerTreatment) this.tags)
                .setBottomLeftCorner((CornerTreatment) this.keys)
                .setTopLeftCornerSize((CornerSize) this.startValues)
                .setTopRightCornerSize((CornerSize) this.endValues)
                .setBottomRightCornerSize((CornerSize) this.pivots)
                .setBottomLeftCornerSize((CornerSize) this.scales)
                .setTopEdge((EdgeTreatment) this.fromMap)
                .setRightEdge((EdgeTreatment) this.toMap)
                .setBottomEdge((EdgeTreatment) this.fromList)
                .setLeftEdge((EdgeTreatment) this.toList)
                .build();
    }

    /**
     * All twelve slots stay null.
     */
    public ConfigBundle() {
    }

    /**
     * Arguments 1 and 2 leave every slot null. Argument 3 gives rounded corners of absolute size 0
     * with plain edges, so buildSnapshot yields square corners. Any other value fills fromList and
     * toList with new ArrayLists and every other slot with a new LinkedHashMap.
     */
    public ConfigBundle(int v) {
        switch (v) {
            case 1:
            case 2:
                break;
            case 3:
                this.values = new RoundedCornerTreatment();
                this.labels = new RoundedCornerTreatment();
                this.tags = new RoundedCornerTreatment();
                this.keys = new RoundedCornerTreatment();
                this.startValues = new AbsoluteCornerSize(0.0F);
                this.endValues = new AbsoluteCornerSize(0.0F);
                this.pivots = new AbsoluteCornerSize(0.0F);
                this.scales = new AbsoluteCornerSize(0.0F);
                this.fromMap = new EdgeTreatment();
                this.toMap = new EdgeTreatment();
                this.fromList = new EdgeTreatment();
                this.toList = new EdgeTreatment();
                break;
            default:
                this.values = new LinkedHashMap<>();
                this.labels = new LinkedHashMap<>();
                this.fromList = new ArrayList<>();
                this.toList = new ArrayList<>();
                this.tags = new LinkedHashMap<>();
                this.keys = new LinkedHashMap<>();
                this.startValues = new LinkedHashMap<>();
                this.endValues = new LinkedHashMap<>();
                this.pivots = new LinkedHashMap<>();
                this.scales = new LinkedHashMap<>();
                this.fromMap = new LinkedHashMap<>();
                this.toMap = new LinkedHashMap<>();
        }
    }
}
