package app.dynamic

/** What an action handler runs against: the view model that received the action. */
class BaseActionContext<T>(val viewModel: T)
