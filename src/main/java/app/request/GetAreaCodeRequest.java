/*
 * Request with no fields for the area-code list. A shared instance is provided; any two instances
 * are equal and share one fixed hash, which keeps equals and hashCode consistent.
 */
package app.request;


public final class GetAreaCodeRequest {
    public static final GetAreaCodeRequest instance = new GetAreaCodeRequest();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetAreaCodeRequest)) {
            return false;
        }
        GetAreaCodeRequest that = (GetAreaCodeRequest) other;
        // The type has no fields, so a type match is enough for equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -2102947761;
    }

    @Override
    public final String toString() {
        return "GetAreaCodeList";
    }
}
