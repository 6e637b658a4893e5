package unnamed;

import java.security.GeneralSecurityException;

public final class HmacKeyManager
implements bz6,
w20 {
    @Override
    public byte[] a(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    @Override
    public tu c(cz5 key) throws GeneralSecurityException {
        v37 hmacKey = (v37) key;
        cp5 keyBuilder = d97.v();
        e47 parameters = hmacKey.p;
        cp5 paramsBuilder = bb5.w();
        int size = parameters.b;
        paramsBuilder.c();
        bb5.z((bb5) paramsBuilder.b, size);
        b97 hash = (b97) w47.a.b(parameters.d);
        paramsBuilder.c();
        bb5.y((bb5) paramsBuilder.b, hash);
        bb5 params = (bb5) paramsBuilder.b();
        keyBuilder.c();
        d97.B((d97) keyBuilder.b, params);
        byte[] keyBytes = ((gg5) hmacKey.q.b).b();
        ByteString keyValue = ByteString.o(keyBytes, 0, keyBytes.length);
        keyBuilder.c();
        d97.A((d97) keyBuilder.b, keyValue);
        return tu.l("type.googleapis.com/google.crypto.tink.HmacKey", ((d97) keyBuilder.b()).d(), zb.B, w47.a(hmacKey.p.c), hmacKey.s);
    }
}
