/*
 * Creates JDK dynamic proxies; the nested handler forwards each proxied call to a target by
 * looking the method up again through the target's class loader and invoking it, so the target can
 * implement the interface as loaded by another loader.
 */
package proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Factory for creating dynamic proxy objects.
 */
public final class ProxyFactory {

    /**
     * Creates a proxy instance for the given interface.
     * @param iface The interface class.
     * @param handler The invocation handler.
     * @return The proxy instance, or null if handler is null.
     */
    @Nullable
    public static <T> T createProxy(@NonNull Class<T> iface, 
                                   @Nullable InvocationHandler handler) {
        if (handler == null) return null;
        return iface.cast(Proxy.newProxyInstance(
                ProxyFactory.class.getClassLoader(),
                new Class[]{iface},
                handler));
    }

    @RequiresApi(19)
    public static final class ReflectiveInvocationHandler implements InvocationHandler {
        public final Object target;

        public ReflectiveInvocationHandler(@NonNull Object target) {
            this.target = target;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) 
                throws Throwable {
            final ClassLoader loader = target.getClass().getClassLoader();
            try {
                // Loading by name through the target's loader gives the interface as that loader
                // sees it, which can differ from method's own class.
                Class<?> clazz = Class.forName(method.getDeclaringClass().getName(), true, loader);
                final Class<?>[] argTypes = method.getParameterTypes();
                // getDeclaredMethod finds only methods declared directly on that class, matched by
                // name and exact parameter types.
                Method implMethod = clazz.getDeclaredMethod(method.getName(), argTypes);
                return implMethod.invoke(target, args);
            } catch (InvocationTargetException ex) {
                // Unwraps the exception so callers see the target's own exception instead of the
                // reflection wrapper.
                throw ex.getTargetException();
            } catch (ReflectiveOperationException e) {
                // Covers a class or method that is not found and access failures, wrapped as
                // unchecked with the method named in the message.
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
