package login;

/** A screen that runs a sign-in flow; its controller gets the flow's activity results. */
public interface LoginHost {
    LoginController getLoginController();
}
