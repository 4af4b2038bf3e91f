/*
 * Builds one step of a QR encoding path. Each node links to the previous node and stores the
 * running bit total of the whole chain up to and including itself. A header of 4 mode bits plus
 * the version's character-count bits is added whenever a new segment starts. Payload bits for this
 * node's characters then follow by mode, so chains over the same input can be compared by
 * bitLength alone.
 */
package qr.segment;

import app.encode.EncodingSession;

import com.google.zxing.common.ECIEncoderSet;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

public final class SegmentNode {
    public final int bitLength;
    public final int charCount;
    public final int dataLength;
    public final Mode mode;
    public final SegmentNode prev;
    public final int start;

    public SegmentNode(EncodingSession encodingSession, Mode qrMode, int startIndex, int charsetIndex, int length, SegmentNode segmentNode, Version version) {
        this.mode = qrMode;
        this.start = startIndex;
        // charCount actually holds a charset index: BYTE nodes and the first node take
        // charsetIndex, and every other node inherits the previous node's index.
        this.charCount = qrMode == Mode.BYTE || segmentNode == null ? charsetIndex : segmentNode.charCount;
        this.dataLength = length;
        this.prev = segmentNode;
        int bits = segmentNode != null ? segmentNode.bitLength : 0;
        boolean charsetSwitch = true;
        boolean initialCharset = qrMode == Mode.BYTE && segmentNode == null && this.charCount != 0;
        // A charset switch is either a first BYTE node with a nonzero index, or any change of
        // index from the previous node.
        if (!(initialCharset || (segmentNode != null && this.charCount != segmentNode.charCount))) {
            charsetSwitch = false;
        }
        // A node with the same mode and charset as its predecessor continues that segment and adds
        // no header. Example: a first NUMERIC node of 3 digits at version 1 costs 4 + 10 + 10 = 24
        // bits.
        if (segmentNode == null || qrMode != segmentNode.mode || charsetSwitch) {
            bits += qrMode.getCharacterCountBits(version) + 4;
        }
        // Ordinals follow ZXing's Mode order. 1 is NUMERIC (4, 7 or 10 bits for 1, 2 or more
        // digits), 2 is ALPHANUMERIC (6 or 11 bits), 4 is BYTE (8 bits per encoded byte, plus 12
        // on a charset switch) and 6 is KANJI (13 bits). Other modes add nothing here.
        int ordinal = qrMode.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    if (ordinal == 6) {
                        bits += 13;
                    }
                } else {
                    bits += ((String) encodingSession.input).substring(startIndex, length + startIndex).getBytes(((ECIEncoderSet) encodingSession.value).getCharset(charsetIndex)).length * 8;
                    if (charsetSwitch) {
                        bits += 12;
                    }
                }
            } else {
                bits += length != 1 ? 11 : 6;
            }
        } else {
            bits += length != 1 ? (length == 2 ? 7 : 10) : 4;
        }
        this.bitLength = bits;
    }
}
