/*
 * Runtime-retained annotation carrying one double ratio value.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) // 保留到运行时
public @interface Ratio {
    double value(); // 属性：比例值
}
