// Stand-in for Agora RTC's media player (native code): a stream source, named in the observer
// interface; the stand-in player never switches sources.
package io.agora.mediaplayer.data;

public class SrcInfo {
    public String name;
}
