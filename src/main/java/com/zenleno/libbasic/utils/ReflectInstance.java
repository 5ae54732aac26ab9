/*
 * Creates an instance of a class known only as a generic type argument of some superclass, by
 * calling its public one-argument constructor.
 */
package com.zenleno.libbasic.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按泛型参数创建实例（如BasePresenterFragment<P>的P）
 */
public class ReflectInstance {

    /**
     * 取cls（或其最近的泛型父类）的第index个泛型参数类型，用参数arg调用其单参构造方法
     */
    public static Object newTypeInstance(Class<?> cls, int index, Object arg) {
        Type type = cls.getGenericSuperclass();
        // Walks up until a superclass is written with type arguments, e.g. from UserActivity to
        // BasePresenterActivity<WithdrawPresenter>.
        while (!(type instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        Class<?> target = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[index];
        try {
            for (Constructor<?> constructor : target.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                // Only public constructors are searched, and the first whose single parameter
                // accepts arg wins; a failing constructor is rethrown as IllegalStateException.
                if (params.length == 1 && params[0].isInstance(arg)) {
                    return constructor.newInstance(arg);
                }
            }
            throw new IllegalStateException(target + " has no constructor for " + arg.getClass());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
