package app.upload;

import app.network.ApiRequestExecutor;

public final class ApiClient extends ApiRequestExecutor {
    public final bb.j_2 lazy;

    public ApiClient() {
        super();
        // BACKPACK maps to id 0, which creates a BackpackApi.
        bb.j_2 lazy = new bb.j_2(ServiceKind.BACKPACK);
        this.lazy = lazy;
    }

    public static final api2.BackpackApi getBackpackApi(ApiClient apiClient) {
        // The cast relies on BACKPACK producing a BackpackApi.
        return (api2.BackpackApi) apiClient.lazy.getValue();
    }
}
