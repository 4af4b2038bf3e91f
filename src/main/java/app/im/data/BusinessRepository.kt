package app.im.data

import app.network.ApiRequestExecutor

/**
 * The request executor that the IM view model's ServiceFactory builds for index 5. No code in
 * this tree asks ServiceFactory for that index.
 */
class BusinessRepository : ApiRequestExecutor()
