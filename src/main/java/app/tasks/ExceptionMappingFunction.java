package app.tasks;

import G0.f_2;

import ob.h_2;
import kotlin.jvm.functions.Function2;

// Bound reference to getCredentialExceptionTypeToException; kind selects the mapping.
public final class ExceptionMappingFunction extends h_2 implements Function2 {
    public final int kind;

    /**
     * Declares a two-argument function bound to K0.b_2.a, mapping a type string and a message to a
     * GetCredentialException. This constructor always sets kind to 0.
     */
    public ExceptionMappingFunction() {
        super(2, K0.b_2.a, K0.a_2.class, "getCredentialExceptionTypeToException",
                "getCredentialExceptionTypeToException$credentials_play_services_auth_release(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;");
        this.kind = 0;
    }

    /**
     * Both arguments must be Strings, and null passes the casts. Kinds 0 and any unlisted value
     * call K0.a_2.b, while kinds 1 and 2 call K0.a_2.a. The inner switches choose the same method
     * on every branch.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Object receiver = this.b;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    f_2 rank;
                    switch (kind) {
                        case 0:
                            {
                                ((K0.a_2) receiver).getClass();
                                rank = K0.a_2.b(s, s1);
                                break;
                            }
                        default:
                            {
                                ((K0.a_2) receiver).getClass();
                                rank = K0.a_2.b(s, s1);
                                break;
                            }
                    }
                    return rank;
                }
            case 1:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    G0.d_2 exception;
                    switch (kind) {
                        case 1:
                            {
                                ((K0.a_2) receiver).getClass();
                                exception = K0.a_2.a(s, s1);
                                break;
                            }
                        default:
                            {
                                ((K0.a_2) receiver).getClass();
                                exception = K0.a_2.a(s, s1);
                                break;
                            }
                    }
                    return exception;
                }
            case 2:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    G0.d_2 exception;
                    switch (kind) {
                        case 1:
                            {
                                ((K0.a_2) receiver).getClass();
                                exception = K0.a_2.a(s, s1);
                                break;
                            }
                        default:
                            {
                                ((K0.a_2) receiver).getClass();
                                exception = K0.a_2.a(s, s1);
                                break;
                            }
                    }
                    return exception;
                }
            default:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    f_2 rank;
                    switch (kind) {
                        case 0:
                            {
                                ((K0.a_2) receiver).getClass();
                                rank = K0.a_2.b(s, s1);
                                break;
                            }
                        default:
                            {
                                ((K0.a_2) receiver).getClass();
                                rank = K0.a_2.b(s, s1);
                                break;
                            }
                    }
                    return rank;
                }
        }
    }
}
