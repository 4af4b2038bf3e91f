package app.data.profile;

/** One of the beauty kit's controllers that TaskFactory makes; the kit only creates it. */
public final class ProfileRepository {
}
