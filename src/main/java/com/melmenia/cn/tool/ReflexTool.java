/*
 * Reflection helpers that read, write and invoke members by name, turn an object's fields into a
 * JSONObject, resolve a superclass's generic type argument, and log a class's getters, fields or
 * the current stack to Logcat. Each lookup and call runs inside try/catch, so a failure prints its
 * stack trace and the method returns null or does nothing; although several methods declare throws
 * Exception, reflection errors reach the caller only as a null result. Lookups by name use the
 * target's runtime class: getDeclaredField sees only fields declared on that exact class, while
 * getMethod sees public methods, inherited ones included.
 */
package com.melmenia.cn.tool;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReflexTool {

    /**
     * 递归读取对象的所有属性数据
     *
     * @param targetObject 需要读取属性数据的对象
     * @param depth        输出属性的深度
     */
    public static JSONObject readAttributeValue(Object targetObject, int depth) {
        JSONObject jsonObject = new JSONObject();

        // A null target or a depth of 0 gives an empty object. With depth 1 the target's own
        // fields are written, but a nested object or list element is read at depth 0 and so
        // appears as {}; depth 2 adds one more level of fields.
        if (targetObject != null && depth != 0) {
            try {
                // getDeclaredFields lists private and static fields of the runtime class only, so
                // superclass fields never appear; static fields are read too, since get ignores
                // the receiver for them.
                Field[] fields = targetObject.getClass().getDeclaredFields();
                for (int j = 0; j < fields.length; j++) {
                    try {
                        Field f = fields[j];
                        f.setAccessible(true);
                        String fName = f.getName();
                        Object obj = f.get(targetObject);
                        // Null values are skipped, so their key is absent rather than JSON null.
                        if (obj != null) {
                            if ((obj instanceof String)) {
                                jsonObject.put(fName, ((String) obj));
                            } else if ((obj instanceof Integer)) {
                                jsonObject.put(fName, ((Integer) obj).intValue());
                            } else if ((obj instanceof Boolean)) {
                                jsonObject.put(fName, ((Boolean) obj).booleanValue());
                            } else if ((obj instanceof Long)) {
                                jsonObject.put(fName, ((Long) obj).longValue());
                            } else if (obj instanceof Double) {
                                jsonObject.put(fName, ((Double) obj).doubleValue());
                            } else if (obj instanceof List) {
                                JSONArray jsonArray = new JSONArray();
                                // Each element is converted at one level less, so elements become
                                // objects of their fields, and a null element becomes an empty
                                // object.
                                for (Object oo : ((List) obj)) {
                                    JSONObject jsonObject1 = readAttributeValue(oo, depth - 1);
                                    jsonArray.put(jsonObject1);
                                }
                                jsonObject.put(fName, jsonArray);
                            } else if (obj instanceof Number) {
                                jsonObject.put(fName, obj);
                            } else if (obj instanceof Character) {
                                jsonObject.put(fName, String.valueOf(obj));
                            } else if (obj instanceof Enum) {
                                // Enums are written by constant name, not recursed into.
                                jsonObject.put(fName, ((Enum) obj).name());
                            } else {
                                jsonObject.put(fName, readAttributeValue(obj, depth - 1));
                            }
                        }
                    } catch (IllegalAccessException e) {
                        // An IllegalAccessException skips only this field; any other exception,
                        // such as a JSONException from put, reaches the outer catch and stops the
                        // remaining fields, leaving a partial object.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /***
     * 获取属性值
     * @param target 目标实例
     * @param names 一个属性或多个属性 优先级从左到右 如果值为null停止遍历
     */
    public static <T> T getClassAttribute(Object target, String... names) throws Exception {
        try {
            // Each name is resolved on the class of the value reached so far, so names "b", "c"
            // return target.b.c, and no names return target unchanged. A null on the way, a
            // missing field or a null first target all give null.
            for (String name : names) {
                Field field = target.getClass().getDeclaredField(name);
                field.setAccessible(true);

                target = field.get(target);
                if (target == null) {
                    return null;
                }
            }
            // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
            // assignment, not here.
            return (T) target;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取 Class 的属性
     *
     * @param cls  Class
     * @param name 属性名
     */
    public static <T> T getClassAttributeClass(Class cls, String name) throws Exception {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            // The null receiver means a static field; on an instance field get throws, which is
            // caught and gives null.
            return (T) field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Logs the class, then the names of zero-parameter methods starting with get, first from
     * getMethods (public, inherited included), then from getDeclaredMethods (any access, this
     * class only), so a public getter declared on cls is logged twice.
     */
    public static void getClassMethods(Class cls) {
        Log.e("HookMain", cls.toString());
        Method[] methods = cls.getMethods();
        for (Method m : methods) {
            // Method.toString ends with "()" only for a method with no parameters and no throws
            // clause, so getters that declare exceptions are not logged.
            if (m.toString().endsWith("()")) {
                if (!m.getName().equals("toString")
                        && !m.getName().equals("hashCode")
                        && !m.getName().equals("getClass")
                        && !m.getName().equals("notify")
                        && !m.getName().equals("notifyAll")
                        && m.getName().startsWith("get")
                ) {
                    Log.e("HookMain", m.getName());
                }
            }
        }
        methods = cls.getDeclaredMethods();
        for (Method m : methods) {
            if (m.toString().endsWith("()")) {
                if (!m.getName().equals("toString")
                        && !m.getName().equals("hashCode")
                        && !m.getName().equals("getClass")
                        && !m.getName().equals("notify")
                        && !m.getName().equals("notifyAll")
                        && m.getName().startsWith("get")
                ) {
                    Log.e("HookMain", m.getName());
                }
            }
        }
    }

    /**
     * Logs public fields including inherited ones, then every field declared on cls; public fields
     * declared on cls appear in both lists.
     */
    public static void getClassFields(Class cls) {
        Log.e("HookMain", cls.toString());
        Field[] methods = cls.getFields();
        for (Field m : methods) {
            Log.e("HookMain", m.getName());
        }
        methods = cls.getDeclaredFields();
        for (Field m : methods) {
            Log.e("HookMain", m.getName());
        }
    }

    /**
     * Calls a chain of public zero-argument methods: names "getA", "getB" give
     * target.getA().getB(). A null result ends the walk with null, and a missing method or an
     * exception thrown inside one is printed and also gives null.
     */
    public static <T> T getClassMethods(Object target, String... names) {
        try {
            for (String name : names) {
                Method method = target.getClass().getMethod(name);
                method.setAccessible(true);

                target = method.invoke(target);
                if (target == null) {
                    return null;
                }
            }
            return (T) target;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static <T> T runClassMethod(Object target, String method, Class[] paramTypes, Object[] params) {
        if (target == null) {
            return null;
        }

        try {
            // A Class target means a static call: the method is looked up on that class and
            // invoked with a null receiver. Example: runClassMethod(String.class, "valueOf",
            // int.class, 5) returns "5". By this rule, methods of java.lang.Class itself cannot be
            // called on a Class object here.
            Class tc = target instanceof Class ? (Class) target : target.getClass();
            target = target instanceof Class ? null : target;

            // getMethod matches public methods only, by exact parameter types, so an int parameter
            // needs int.class, not Integer.class.
            Method runMethod = tc.getMethod(method, paramTypes);
            runMethod.setAccessible(true);
            return (T) runMethod.invoke(target, params);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T runClassMethod(Object target, String method, Class paramType, Object param) {
        return runClassMethod(target, method, new Class[]{paramType}, new Object[]{param});
    }

    public static <T> T runClassMethod(Object target, String method) {
        // Empty arrays select the zero-parameter overload.
        return runClassMethod(target, method, new Class[]{}, new Object[]{});
    }


    /***
     * 获取 class 泛型的真是存在类型
     * @param clazz 该运行实例
     * @param index 第几个泛型(从0开始) 如果你有2个泛型 你想要第二个泛型就传 1
     */
    public static Class getType(Class clazz, int index) {
        if (clazz == null) {
            return null;
        }
        try {
            // Only the direct superclass is examined. Example: for class A extends Base<String,
            // Integer>, index 1 gives Integer.class. A non-generic superclass fails this cast, and
            // an argument that is itself parameterized, such as List<String>, is not a Class; both
            // end in null.
            ParameterizedType parameterizedType = (ParameterizedType) clazz.getGenericSuperclass();
            if (index >= 0 && parameterizedType != null && parameterizedType.getActualTypeArguments() != null && parameterizedType.getActualTypeArguments().length > index) {
                return (Class) parameterizedType.getActualTypeArguments()[index];
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Class getType(Class clazz) {
        return getType(clazz, 0);
    }

    /**
     * 设置类的属性
     *
     * @param target Class 或者类对象
     * @param name   属性名称
     * @param value  值
     */
    public static void setClassAttribute(Object target, String name, Object value) throws Exception {
        try {
            // With a Class target the field is set with the Class object as receiver, which
            // Field.set ignores for a static field; an instance field then fails and is caught.
            Field field = target instanceof Class ? ((Class) target).getDeclaredField(name)
                    : target.getClass().getDeclaredField(name);

            if (field == null) {
                return;
            }

            field.setAccessible(true);
            field.set(target, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置类的属性
     *
     * @param target Class 或者类对象
     * @param name   属性名称
     * @param value  值
     */
    public static void setClassAttribute2(Object target, String name, Object value) throws Exception {
        try {

            if (target instanceof Class) {
                Field field = ((Class) target).getDeclaredField(name);
                if (field == null) {
                    return;
                }
                field.setAccessible(true);
                field.set(name, value);
            } else {
                Field field = target.getClass().getDeclaredField(name);
                if (field == null) {
                    return;
                }
                field.setAccessible(true);
                field.set(target, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置类的属性
     *
     * @param target 类对象
     * @param cls    类
     * @param name   属性名称
     * @param value  值
     */
    public static void setClassAttribute2(Object target, Class cls, String name, Object value) throws Exception {
        try {
            // Looking the field up on an explicit class reaches fields declared in a superclass of
            // target's runtime class, which the other setters miss because getDeclaredField
            // ignores inherited fields.
            Field field = cls.getDeclaredField(name);
            if (field == null) {
                return;
            }
            field.setAccessible(true);
            field.set(target, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void appErrStackTrace() {
        // The trace is of the current thread and begins with frames of the capture itself and of
        // this method, before the caller's frames.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement stackTraceElement : stackTrace) {
            Log.e("appErrStackTrace", stackTraceElement + "");
        }
    }


}
