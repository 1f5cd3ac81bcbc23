/*
 * Stand-in server (see StubServer): the older wholesale and ordering services ("api/...") that the
 * store, order and group-buy modules call.
 */
package server;

final class OldApi {
    private OldApi() {
    }

    static void register(final StubServer srv) {
    }
}
