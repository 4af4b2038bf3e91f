/*
 * Declares an abstract UserResult subtype that adds no members of its own.
 */
package user.result;

public  abstract class AbstractUserResult extends UserResult {
}
