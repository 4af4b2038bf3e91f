/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.cb.httpworker.response.language;

public final class MultiLanguageResponse {


}
