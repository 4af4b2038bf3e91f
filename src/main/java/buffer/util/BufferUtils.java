/*
 * Helpers on an okio Buffer. readLine consumes one line whose newline index the caller has already
 * found, dropping a CR LF or LF terminator. selectPrefix walks an Options trie across the buffer's
 * circular segment list, reading bytes but never skipping them. HEX_DIGITS is a lowercase hex
 * lookup table.
 */
package buffer.util;

import java.io.EOFException;

import kotlin.text.Charsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

/**
 * 缓冲区工具类
 */
public abstract class BufferUtils {

  /** 十六进制数字 */
  public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

  /**
   * newline must be the index of a '\n' byte in the buffer. Example: for "ab\r\n" newline is 3 and
   * the byte at 2 is '\r', so "ab" is read and 2 bytes are skipped; for "ab\n" newline is 2 and 1
   * byte is skipped.
   */
  public static final String readLine(Buffer buffer, long newline) throws EOFException {
    long crIndex;
    String line;
    // The newline > 0 check keeps getByte from being asked for index -1 when the line is empty.
    if (newline > 0L && buffer.getByte(crIndex = newline - 1L) == '\r') {
      line = buffer.readString(crIndex, Charsets.UTF_8);
      buffer.skip(2L);
    } else {
      line = buffer.readString(newline, Charsets.UTF_8);
      buffer.skip(1L);
    }
    return line;
  }

  /**
   * Matches the buffer's bytes against the options trie. Returns the index of the longest matching
   * option, -1 when none matches, or -2 when selectTruncated is set and the buffer ends mid-match.
   */
  public static final int selectPrefix(Buffer buffer, Options options, boolean selectTruncated) {
    Segment head = buffer.head;
    int truncated = -2;
    // A buffer with no head segment is empty, so nothing can match.
    if (head == null) {
      return !selectTruncated ? -1 : truncated;
    }
    int pos = head.pos;
    int limit = head.limit;
    byte[] data = head.data;
    Segment segment = head;
    int triePos = 0;
    int prefixIndex = -1;
    navigateTrie:
    while (true) {
      int nextPos = triePos + 1;
      int[] trie = options.getTrie$okio();
      // Each trie node starts with two ints: a scan or select count, then the option index that
      // ends at this node, or -1.
      int scanOrSelect = trie[triePos];
      triePos += 2;
      int possiblePrefixIndex = trie[nextPos];
      if (possiblePrefixIndex != -1) {
        prefixIndex = possiblePrefixIndex;
      }
      // A null segment means every byte was used up before the trie ended, which is treated as a
      // truncated match below.
      if (segment == null) {
        break;
      }
      int nextStep;
      int nextByte;
      if (scanOrSelect < 0) {
        // Scan: a run of bytes that must all match in order.
        int trieLimit = scanOrSelect * -1 + triePos;
        while (true) {
          nextByte = pos + 1;
          int byteValue = data[pos] & 0xff;
          int nextTriePos = triePos + 1;
          if (byteValue != trie[triePos]) {
            return prefixIndex;
          }
          boolean scanComplete = nextTriePos == trieLimit;
          // Segments form a circular list, so coming back round to head means the buffer is
          // exhausted.
          if (nextByte == limit) {
            segment = segment.next;
            nextByte = segment.pos;
            limit = segment.limit;
            data = segment.data;
            if (segment == head) {
              if (!scanComplete) {
                // Running out in the middle of a scan is a truncated match.
                break navigateTrie;
              }
              segment = null;
            }
          }
          if (scanComplete) {
            nextStep = trie[nextTriePos];
            break;
          }
          pos = nextByte;
          triePos = nextTriePos;
        }
      } else {
        // Select: pick the branch whose byte matches the next byte.
        nextByte = pos + 1;
        int byteValue = data[pos] & 0xff;
        // A positive count n lists n candidate bytes followed by their n next steps, so the step
        // for a candidate sits n slots after it.
        int selectLimit = triePos + scanOrSelect;
        while (true) {
          if (triePos == selectLimit) {
            return prefixIndex;
          }
          if (byteValue == trie[triePos]) {
            nextStep = trie[triePos + scanOrSelect];
            if (nextByte == limit) {
              segment = segment.next;
              nextByte = segment.pos;
              limit = segment.limit;
              data = segment.data;
              if (segment == head) {
                segment = null;
              }
            }
            break;
          }
          triePos++;
        }
      }
      // A non-negative step is a final option index; a negative step is the negated trie position
      // of the next node.
      if (nextStep >= 0) {
        return nextStep;
      }
      triePos = -nextStep;
      pos = nextByte;
    }
    if (selectTruncated) {
      return -2;
    }
    return prefixIndex;
  }
}
