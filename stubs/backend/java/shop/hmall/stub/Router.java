/*
 * Backend stand-in for tests (not the app's code): maps endpoint paths to their handlers.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One handler per method and path. Paths are written as the app's HostCallRequest builds them:
 * the ApiVersion name, a slash, then the endpoint (for example "v1/common/usersignin_v2").
 */
public final class Router {
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public Router get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Router post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    private Router add(String method, String path, Handler handler) {
        if (routes.put(method + " " + path, handler) != null) {
            throw new IllegalStateException("two handlers for " + method + " " + path);
        }
        return this;
    }

    /** The handler of a method and path, or null. */
    public Handler find(String method, String path) {
        return routes.get(method + " " + path);
    }

    /** "METHOD path" of every route, in the order they were added. */
    public Set<String> routes() {
        return Collections.unmodifiableSet(routes.keySet());
    }
}
