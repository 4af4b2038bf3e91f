/*
 * Immutable reference to a texture by id, tagged with a texture type that the constructor always
 * sets to the common-texture flag.
 */
package app.model;

import app.camera.StringFormatter;

import fu.constants.FuAdmFlag;

import kotlin.jvm.internal.Intrinsics;

public final class TextureInput {
    public final FuAdmFlag inputTextureType;
    public final int texId;

    public TextureInput(int n) {
        this.inputTextureType = FuAdmFlag.FU_ADM_FLAG_COMMON_TEXTURE;
        this.texId = n;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TextureInput) {
                final TextureInput other = (TextureInput)o;
                // Every instance built by the constructor carries the same type, so in practice
                // equality comes down to texId.
                if (Intrinsics.areEqual(this.inputTextureType, other.inputTextureType) && this.texId == other.texId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        if (this.inputTextureType != null) { hashCode = this.inputTextureType.hashCode();
        }
        else { hashCode = 0;
        }
        // The type hash times 31 plus the id, so two inputs with consecutive ids get consecutive
        // hashes.
        return hashCode * 31 + this.texId;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("FUTexture(inputTextureType=");
        sb.append(this.inputTextureType);
        sb.append(", texId=");
        return StringFormatter.appendAndClose(sb, this.texId, ")");
    }
}
