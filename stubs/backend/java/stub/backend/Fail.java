// Stand-in of the app's server: a business error answered as {code, msg} in the envelope.
package stub.backend;

class Fail extends RuntimeException {

    final int code;

    Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
