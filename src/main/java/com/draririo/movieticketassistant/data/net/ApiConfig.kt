/*
 * These are const vals, inlined wherever they are read, so every user sees the same values, and a
 * change takes effect only after a rebuild.
 */
package com.draririo.movieticketassistant.data.net

/**
 * The one setting for the app's servers: the agent and app ids the ticketing server knows this app
 * by, the key requests are signed with, and the server address (the local stand-in in stubs/).
 */
object ApiConfig {
    const val AGENT_ID = "local-agent"
    const val APP_ID = "local-app"
    const val SIGN_KEY = "local-sign-key"
    const val BASE_URL = "http://127.0.0.1:18080/"
}
