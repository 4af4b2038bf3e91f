package person;

/**
 * Companion of PersonAlbumPreviewActivity. The album preview is opened with an explicit intent
 * ("index", "album_id", "img" extras), so the companion carries nothing of its own.
 */
public final class PersonAlbumCompanion {

    public PersonAlbumCompanion() {
    }
}
