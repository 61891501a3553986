package app.dispatch;

import androidx.annotation.NonNull;

/**
 * The value form of {@link Quality.QualityDescriptor}: one level and one name, compared by value,
 * so isSupported finds a quality in SUPPORTED_QUALITIES by its level and name.
 */
public final class QualityDescriptorImpl extends Quality.QualityDescriptor {
    public final int level;
    @NonNull
    public final String name;

    public QualityDescriptorImpl(int level, @NonNull String name) {
        this.level = level;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Quality.QualityDescriptor)) {
            return false;
        }
        Quality.QualityDescriptor that = (Quality.QualityDescriptor) o;
        return level == that.getLevel() && name.equals(that.getName());
    }

    @Override
    public int hashCode() {
        return ((level ^ 1000003) * 1000003) ^ name.hashCode();
    }

    @Override
    public String toString() {
        return "QualityDescriptor{level=" + level + ", name=" + name + "}";
    }
}
