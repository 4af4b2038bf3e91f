package app.cache;

import E.LifecycleScopes;

import N6.FloatSource;
import N6.FloatValue;
import N6.InsetsControllerBase;
import N6.ShapeGroup;
import N6.ShapeLeaf;
import N6.ShapeModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import mb.DimensionUtils;

/**
 * Twelve untyped slots. Depending on the constructor argument they hold maps and lists, shape
 * parts, or nothing.
 */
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

    public static void validateNode(LifecycleScopes node) {
        if (node instanceof ShapeGroup) {
            ((ShapeGroup) node).getClass();
        } else if (node instanceof ShapeLeaf) {
            ((ShapeLeaf) node).getClass();
        }
    }

    /**
     * Works on fields from ConfigBundle(3) or on null fields. With the maps from the default
     * branch, the casts throw ClassCastException.
     */
    public final ShapeModel buildSnapshot() {
        ShapeModel model = new ShapeModel(0);
        // Corners go clockwise from top left: values, labels, tags, keys. Their sizes follow in
        // the same order.
        model.topLeftCorner = (LifecycleScopes) this.values;
        model.topRightCorner = (LifecycleScopes) this.labels;
        model.bottomRightCorner = (LifecycleScopes) this.tags;
        model.bottomLeftCorner = (LifecycleScopes) this.keys;
        model.topLeftCornerSize = (FloatSource) this.startValues;
        model.topRightCornerSize = (FloatSource) this.endValues;
        model.bottomRightCornerSize = (FloatSource) this.pivots;
        model.bottomLeftCornerSize = (FloatSource) this.scales;
        model.topEdge = (InsetsControllerBase) this.fromMap;
        model.rightEdge = (InsetsControllerBase) this.toMap;
        model.bottomEdge = (InsetsControllerBase) this.fromList;
        model.leftEdge = (InsetsControllerBase) this.toList;
        return model;
    }

    public ConfigBundle() {
    }

    /**
     * 1 and 2 leave every field null. 3 fills shape parts with zero sizes. Any other value fills
     * maps and lists.
     */
    public ConfigBundle(int v) {
        switch (v) {
            case 1:
            case 2:
                break;
            case 3:
                this.values = new ShapeGroup();
                this.labels = new ShapeGroup();
                this.tags = new ShapeGroup();
                this.keys = new ShapeGroup();
                this.startValues = new FloatValue(0.0F);
                this.endValues = new FloatValue(0.0F);
                this.pivots = new FloatValue(0.0F);
                this.scales = new FloatValue(0.0F);
                this.fromMap = DimensionUtils.createInsetsController();
                this.toMap = DimensionUtils.createInsetsController();
                this.fromList = DimensionUtils.createInsetsController();
                this.toList = DimensionUtils.createInsetsController();
                break;
            default:
                // fromList and toList get ArrayLists, and every other field gets an
                // insertion-ordered LinkedHashMap.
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
