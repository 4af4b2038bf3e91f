/*
 * Loads banners through the FeedPager's feedApi, needing no other input.
 */
package app.upload

suspend fun roomRepoStateCall(manager: FeedPager): Any? =
    manager.feedApi.getBanners()
