/*
 * Writes an Identifiable's identifier string into the o6.e_2 passed as the second argument, under
 * the "identifier" key; the value is read from it as a SimpleIdentifiable.
 */
package app.rollout;

import java.io.IOException;

public final class IdentifierEncoder implements o6.d_2 {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final o6.c_2 IDENTIFIER_KEY = o6.c_2.b("identifier");

    @Override
    public final void a(Object o, Object o1) throws IOException {
        Identifiable identifiable = (Identifiable) o;
        o6.e_2 context = (o6.e_2) o1;
        String identifier = ((SimpleIdentifiable) identifiable).identifier;
        context.f(IDENTIFIER_KEY, identifier);
    }
}
