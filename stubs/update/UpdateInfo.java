package update;

/** Stand-in for the Play in-app update service: no app store is reached here. Availability: 1 no update, 2 update available, 3 an update already in progress. */
public final class UpdateInfo {
    public final int updateAvailability;

    public UpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }
}
