package app.data.device;

/** One of the beauty kit's controllers that TaskFactory makes; the kit only creates it. */
public final class DeviceRepository {
}
