/*
 * Wraps a call to one of the controllers' Companion exception-mapping methods as a Kotlin function
 * reference, so it can be passed wherever a two-argument Function2 is expected. The super
 * constructor binds the Companion as the receiver, and invoke reads that receiver back, casts the
 * two arguments to String and forwards them. Kind 0 and unlisted kinds produce a
 * GetCredentialException, and kinds 1 and 2 produce a CreateCredentialException. The only
 * constructor sets kind to 0, so an instance built through it always takes the Get path.
 */
package app.tasks;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.CredentialProviderBaseController;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

// Bound reference to getCredentialExceptionTypeToException; kind selects the mapping.
public final class ExceptionMappingFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * Read once per invoke call and matched by both the outer and the inner switch, so a given
     * instance always takes the same branch.
     */
    public final int kind;

    /**
     * Declares a two-argument function bound to the controllers' Companion, mapping a type string and a message to a
     * GetCredentialException. This constructor always sets kind to 0.
     */
    public ExceptionMappingFunction() {
        // The arguments are the arity (2), the bound receiver, the class that declares the method,
        // the method name, its JVM signature and a flags value of 0. Kotlin reflection and
        // reference equality use the name and signature. These describe the Get mapping that the
        // kind 0 path calls.
        super(2, CredentialProviderBaseController.Companion, CredentialProviderBaseController.Companion.class, "getCredentialExceptionTypeToException",
                "getCredentialExceptionTypeToException$credentials_play_services_auth_release(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;", 0);
        this.kind = 0;
    }

    /**
     * Both arguments must be Strings, and null passes the casts. Kinds 0 and any unlisted value
     * map to a GetCredentialException, while kinds 1 and 2 map to a CreateCredentialException. The inner switches choose the same method
     * on every branch.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // This is the bound Companion that the super constructor stored. Each branch casts it back
        // before calling the mapping on it.
        Object receiver = this.receiver;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    // Any argument that is not a String raises ClassCastException here. The outer
                    // catch in a caller sees it, and no mapping runs.
                    String s = (String) o;
                    String s1 = (String) o1;
                    GetCredentialException rank;
                    switch (kind) {
                        case 0:
                            {
                                // Worked trace: with kind 0, the outer case 0 and the inner case 0
                                // both match, so the type string s and the message s1 go to the
                                // Get mapping, and the result is returned unchanged.
                                rank = ((CredentialProviderBaseController.Companion) receiver).getCredentialExceptionTypeToException$credentials_play_services_auth_release(s, s1);
                                break;
                            }
                        default:
                            {
                                rank = ((CredentialProviderBaseController.Companion) receiver).getCredentialExceptionTypeToException$credentials_play_services_auth_release(s, s1);
                                break;
                            }
                    }
                    return rank;
                }
            // Kind 1 matches inner case 1. Both inner branches make the same Create mapping call,
            // so the inner switch does not change the result.
            case 1:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    CreateCredentialException exception;
                    switch (kind) {
                        case 1:
                            {
                                exception = ((CredentialProviderBaseController.Companion) receiver).createCredentialExceptionTypeToException$credentials_play_services_auth_release(s, s1);
                                break;
                            }
                        default:
                            {
                                exception = ((CredentialProviderBaseController.Companion) receiver).createCredentialExceptionTypeToException$credentials_play_services_auth_release(s, s1);
                                break;
                            }
                    }
                    return exception;
                }
            // Kind 2 has no inner case 2, so it falls to the inner default. That default makes the
            // same Create mapping call as kind 1.
            case 2:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    CreateCredentialException exception;
                    switch (kind) {
                        case 1:
                            {
                                exception = ((CredentialProviderBaseController.Companion) receiver).createCredentialExceptionTypeToException$credentials_play_services_auth_release(s, s1);
                                break;
                            }
                        default:
                            {
                                exception = ((CredentialProviderBaseController.Companion) receiver).createCredentialExceptionTypeToException$credentials_play_services_auth_release(s, s1);
                                break;
                            }
                    }
                    return exception;
                }
            // Any kind other than 0, 1 or 2, for example 3 or -1, lands here and behaves exactly
            // like kind 0.
            default:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    GetCredentialException rank;
                    switch (kind) {
                        case 0:
                            {
                                rank = ((CredentialProviderBaseController.Companion) receiver).getCredentialExceptionTypeToException$credentials_play_services_auth_release(s, s1);
                                break;
                            }
                        default:
                            {
                                rank = ((CredentialProviderBaseController.Companion) receiver).getCredentialExceptionTypeToException$credentials_play_services_auth_release(s, s1);
                                break;
                            }
                    }
                    return rank;
                }
        }
    }
}
