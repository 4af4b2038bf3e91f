package app.model;

/** A beauty-kit bundle: its path (an asset path or a file) and the name it is loaded under. */
public final class FeatureBundle {
    public final String path;
    public final String name;

    public FeatureBundle(String path, String name) {
        this.path = path;
        this.name = name;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeatureBundle)) {
            return false;
        }
        FeatureBundle other = (FeatureBundle) object;
        return java.util.Objects.equals(path, other.path) && java.util.Objects.equals(name, other.name);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(path) * 31 + java.util.Objects.hashCode(name);
    }

    @Override
    public final String toString() {
        return "FUBundleData(path=" + path + ", name=" + name + ")";
    }
}
