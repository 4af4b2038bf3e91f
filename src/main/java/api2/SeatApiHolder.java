/*
 * Inherits ApiRequestExecutor and holds one SeatApi built through OpenIdTokenVerifier.createApi.
 */
package api2;

import app.network.ApiRequestExecutor;
import auth.openid.OpenIdTokenVerifier;

public final class SeatApiHolder extends ApiRequestExecutor {
        public final SeatApi seatApi = (SeatApi) OpenIdTokenVerifier.createApi(SeatApi.class);
    }
