#!/usr/bin/env python3
"""The resource step (run by Maven in generate-sources, after libs/fetch.py has unpacked the AARs).

Debian's aapt links src/main/res and every library's res/ (target/libs/aar/*/res) against
framework-res.apk (API 29) into target/resources.ap_, the resource package Robolectric loads, and
writes R.java for the app into target/generated-sources/r. The libraries' R classes (their code
reads them, AARs ship none) and the app's other R packages are written from the same symbols: for
a library, the names its R.txt lists; for an app package, all. Lines naming android:lStar (API 31,
unknown to framework-res.apk of API 29) are left out of the library copies under target/libs/res.
Robolectric finds the package through com/android/tools/test_config.properties, written into
target/generated-test-resources.
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR = os.path.join(TARGET, "libs", "aar")
LIB_RES = os.path.join(TARGET, "libs", "res")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
TEST_CONFIG = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools", "test_config.properties")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "se.selnedor.asthmatuner"
# Other packages whose R the app's code reads (module R classes of the app's own code).
APP_PACKAGES = ["app.core", "app.ui", "app.compose", "app.ui.composables"]


def manifest_package(path):
    return re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read()).group(1)


def newest(*paths):
    t = 0
    for p in paths:
        for d, _, files in os.walk(p):
            for f in files:
                t = max(t, os.path.getmtime(os.path.join(d, f)))
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
    return t


def aapt1(text, values):
    """Library resources in forms this aapt refuses, each in the form it takes."""
    if not values:  # an id named before the line that makes it
        text = text.replace('"@id/', '"@+id/')
    text = "".join(l for l in text.splitlines(True) if "android:lStar" not in l)
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    return re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)


def copy_library_res():
    """Copies each library's res/ in forms this aapt takes."""
    shutil.rmtree(LIB_RES, ignore_errors=True)
    libs = []
    for name in sorted(os.listdir(AAR)):
        src = os.path.join(AAR, name, "res")
        # The pre-AndroidX support library (material-calendarview's pager) declares what AndroidX core,
        # its successor, declares under the same names: core's resources stand for both.
        if not os.path.isdir(src) or name.startswith("com.android.support."):
            continue
        dest = os.path.join(LIB_RES, name)
        # Configurations past framework-res.apk's API 29 name what it lacks: left out.
        shutil.copytree(src, dest, ignore=lambda d, names: [
            n for n in names if d == src and int((re.search(r"-v(\d+)$", n) or [0, 0])[1]) > 29])
        for d, _, files in os.walk(dest):
            for f in files:
                p = os.path.join(d, f)
                if f.endswith(".xml"):
                    text = open(p, encoding="utf-8").read()
                    fixed = aapt1(text, os.path.basename(d).startswith("values"))
                    if fixed != text:
                        open(p, "w", encoding="utf-8").write(fixed)
        libs.append(dest)
    return libs


def symbols(r_txt):
    """aapt's R.txt: [(type, name, java type, value)]."""
    out = []
    for line in open(r_txt).read().splitlines():
        jtype, rtype, name, value = line.split(" ", 3)
        out.append((rtype, name, jtype, value))
    return out


def add_lstar(table):
    """Gives android:lStar back to each styleable a library's R.txt declares it in. aapt left it out
    (framework-res.apk of API 29 lacks it); the framework Robolectric runs (API 35) has it, with this
    id, and the libraries read its index."""
    lstar = 0x01010647
    names = set()
    for name in os.listdir(AAR):
        r_txt = os.path.join(AAR, name, "R.txt")
        if os.path.exists(r_txt):
            names |= {n[:-len("_android_lStar")] for t, n, _, _ in symbols(r_txt)
                      if t == "styleable" and n.endswith("_android_lStar")}
    arrays = {n for t, n, j, _ in table if t == "styleable" and j == "int[]"}
    at = {}
    for t, n, j, v in table:
        if t == "styleable" and j == "int[]" and n in names:
            at[n] = sum(1 for x in v.strip("{} ").split(",") if x.strip() and int(x, 16) < lstar)
    out = []
    for t, n, j, v in table:
        if t == "styleable" and j == "int[]" and n in at:
            ids = [x.strip() for x in v.strip("{} ").split(",") if x.strip()]
            v = "{ " + ", ".join(ids[:at[n]] + [hex(lstar)] + ids[at[n]:]) + " }"
            out.append((t, n, j, v))
            out.append((t, n + "_android_lStar", "int", str(at[n])))
            continue
        owner = n.rsplit("_", 1)[0] if t == "styleable" and j == "int" else None
        while owner and owner not in arrays and "_" in owner:
            owner = owner.rsplit("_", 1)[0]
        if owner in at and int(v) >= at[owner]:
            v = str(int(v) + 1)
        out.append((t, n, j, v))
    return out


def write_r(package, entries):
    by_type = {}
    for rtype, name, jtype, value in entries:
        by_type.setdefault(rtype, []).append((name, jtype, value))
    d = os.path.join(GEN, *package.split("."))
    os.makedirs(d, exist_ok=True)
    lines = [f"package {package};\n\npublic final class R {{\n"]
    for rtype in sorted(by_type):
        lines.append(f"    public static final class {rtype} {{\n")
        for name, jtype, value in by_type[rtype]:
            lines.append(f"        public static final {jtype} {name} = {value};\n")
        lines.append("    }\n")
    lines.append("}\n")
    with open(os.path.join(d, "R.java"), "w") as f:
        f.writelines(lines)


def main():
    inputs = [MANIFEST, RES, AAR, os.path.abspath(__file__)]
    stamp = os.path.join(TARGET, "resources.stamp")
    if os.path.exists(stamp) and os.path.exists(TEST_CONFIG) and os.path.getmtime(stamp) >= newest(*inputs):
        return
    libs = copy_library_res()
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-S", RES]
    for lib in libs:
        cmd += ["-S", lib]
    cmd += ["-J", GEN, "--output-text-symbols", TARGET, "-F", APK]
    subprocess.run(cmd, check=True)
    table = add_lstar(symbols(os.path.join(TARGET, "R.txt")))
    index = {(t, n): (t, n, j, v) for t, n, j, v in table}
    for package in APP_PACKAGES:
        write_r(package, table)
    done = {PACKAGE, *APP_PACKAGES}
    for name in sorted(os.listdir(AAR)):
        r_txt = os.path.join(AAR, name, "R.txt")
        if not os.path.exists(r_txt) or not os.path.getsize(r_txt):
            continue
        package = manifest_package(os.path.join(AAR, name, "AndroidManifest.xml"))
        if package in done:
            continue
        done.add(package)
        write_r(package, [index[(t, n)] for t, n, _, _ in symbols(r_txt) if (t, n) in index])
    os.makedirs(os.path.dirname(TEST_CONFIG), exist_ok=True)
    with open(TEST_CONFIG, "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={APK}\n"
                f"android_custom_package={PACKAGE}\n")
    open(stamp, "w").close()


if __name__ == "__main__":
    sys.exit(main())
