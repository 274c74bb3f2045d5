/*
 * Wraps one BackEventData. equals requires the exact same class and an equal event, hashCode
 * subtracts 31 from the event's hash, and toString always reports direction -1.
 */
package unnamed;

public final class InProgressBackEvent extends ResourceStrings {

	public final BackEventData latestEvent;

	public InProgressBackEvent(BackEventData latestEvent) {
		super();

		this.latestEvent = latestEvent;
	}

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) return true;
		if (obj == null || InProgressBackEvent.class != obj.getClass()) return false;

		InProgressBackEvent that = (InProgressBackEvent) obj;
		return BoolUtils.isEqual(latestEvent, that.latestEvent);
	}

	@Override
	public final int hashCode() {

		// latestEvent must be non-null here, even though equals tolerates null.
		return latestEvent.hashCode() - 31;
	}

	@Override
	public final String toString() {

		return "InProgress(latestEvent=" + latestEvent + ", direction=-1)";
	}
}
