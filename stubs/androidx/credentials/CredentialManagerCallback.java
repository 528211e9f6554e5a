// Stand-in for androidx.credentials' CredentialManagerCallback: the result or error of a
// credential request.
package androidx.credentials;

public interface CredentialManagerCallback<R, E extends Throwable> {
    void onResult(R result);

    void onError(E e);
}
