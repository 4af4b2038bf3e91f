/*
 * Describes one finished segment of the input text by its mode, start offset, charset index and
 * character length. The text and the charset set are read on demand from the SegmentList's
 * EncodingSession, to measure the segment or to print it.
 */
package qr.segment;

import app.encode.EncodingSession;

import com.google.zxing.common.ECIEncoderSet;

import com.google.zxing.qrcode.decoder.Mode;

public final class SegmentView {
    public final int length;
    public final Mode mode;
    public final int offset;
    public final SegmentList input;
    public final int index;

    public SegmentView(SegmentList authRunCoordinator, Mode qrMode, int offset, int index, int length) {
        this.input = authRunCoordinator;
        this.mode = qrMode;
        this.offset = offset;
        this.index = index;
        this.length = length;
    }

    /**
     * For non-BYTE modes this returns the character length. For BYTE it re-encodes the substring
     * in the segment's charset and returns the byte count, so a single 'é' encoded as UTF-8 gives
     * 2.
     */
    public final int byteLength() {
        int i = this.length;
        if (this.mode != Mode.BYTE) {
            return i;
        }
        EncodingSession session = (EncodingSession) this.input.session;
        return ((String) session.input).substring(this.offset, i + this.offset).getBytes(((ECIEncoderSet) session.value).getCharset(this.index)).length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.mode).append('(');
        Mode currentMode = this.mode;
        Mode eciMode = Mode.ECI;
        SegmentList authRunCoordinator = this.input;
        String displayName;
        // ECI segments print the charset's display name. Other modes print their text with every
        // character outside ' '..'~' shown as '.', so BYTE over A, newline, B prints BYTE(A.B).
        if (currentMode == eciMode) {
            displayName = ((ECIEncoderSet) ((EncodingSession) authRunCoordinator.session).value).getCharset(this.index).displayName();
        } else {
            String text = (String) ((EncodingSession) authRunCoordinator.session).input;
            String substring = text.substring(this.offset, this.length + this.offset);
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < substring.length(); i++) {
                sb2.append(substring.charAt(i) < ' ' || substring.charAt(i) > '~' ? '.' : substring.charAt(i));
            }
            displayName = sb2.toString();
        }
        sb.append(displayName);
        sb.append(')');
        return sb.toString();
    }
}
