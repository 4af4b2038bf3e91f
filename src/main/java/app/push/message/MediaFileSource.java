/*
 * Contract for objects that can report the path of a media file.
 */
package app.push.message;

public interface MediaFileSource {
    String getMediaFilePath();
}
