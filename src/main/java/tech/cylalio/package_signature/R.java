package tech.cylalio.package_signature;

public final class R {

    private R() {

    }
}
