package com.telterel.ledene;

import apiserver.ApiServer;
import com.telterel.ledene.login.ui.form.BaseSignInController;
import com.telterel.ledene.login.ui.form.SignInFormController;
import com.telterel.ledene.model.network.Scope;

/** The API stand-in for one test class, and the app's own sign-in against it. */
public final class TestServer {
  private TestServer() {}

  /** Starts the stand-in and points the app at it; call before the app starts (in @BeforeClass). */
  public static ApiServer start() {
    ApiServer server = ApiServer.start(0);
    System.setProperty("ledene.api.url", server.baseUrl());
    return server;
  }

  public static void stop(ApiServer server) {
    server.stop();
    System.clearProperty("ledene.api.url");
  }

  /** Signs in as the sign-in form does, so the app stores the tokens it gets. */
  public static void signIn(String email, String password) {
    SignInFormController form = new SignInFormController();
    FCApp.getComponent().inject((BaseSignInController) form);
    form.getEmailLoginAction().invoke(email, password, Scope.Default).blockingGet();
  }
}
