#!/usr/bin/env python3
"""Fetches the Android libraries of libs/pom.xml and makes them usable by the app's Maven build.

Maven resolves AARs but puts none on a class path, and many AndroidX poms name an AAR as a jar.
So: Maven collects the dependency graph of libs/pom.xml, this script asks Maven for each node with
its real type (from the node's pom), unpacks every AAR's classes.jar (and libs/*.jar) into the local
repository as local.aar:<group>.<artifact>, keeps each AAR's res/ and manifest under target/libs/aar/
for the resource step, and installs local.aar:android-libs:1.0, a pom naming all of them, which the
app's pom depends on.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "libs")
M2 = os.path.join(os.path.expanduser("~"), ".m2", "repository")
DEP = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"


def mvn(*args):
    subprocess.run(["mvn", "-q", "-B", *args], cwd=ROOT, check=True)


def repo_dir(g, a, v):
    return os.path.join(M2, *g.split("."), a, v)


def dep(g, a, v, t="jar"):
    type_ = "" if t == "jar" else f"<type>{t}</type>"
    return (f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{type_}"
            "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


def pom(g, a, v, deps, packaging="jar"):
    return (f'<?xml version="1.0" encoding="UTF-8"?>\n<project xmlns="http://maven.apache.org/POM/4.0.0">'
            f"<modelVersion>4.0.0</modelVersion><groupId>{g}</groupId><artifactId>{a}</artifactId>"
            f"<version>{v}</version><packaging>{packaging}</packaging>"
            f"<dependencies>{''.join(deps)}</dependencies></project>\n")


def put(data, path):
    """Writes a file of the shared local repository by renaming a full copy over it: builds of other
    worktrees may be reading the old one (a jar rewritten in place fails them with NoClassDefFoundError)."""
    if os.path.exists(path) and open(path, "rb").read() == data:
        return
    tmp = f"{path}.{os.getpid()}.tmp"
    with open(tmp, "wb") as f:
        f.write(data)
    os.replace(tmp, path)


def install(a, v, jar, deps=()):
    d = repo_dir("local.aar", a, v)
    os.makedirs(d, exist_ok=True)
    # ~/.m2 is shared by builds that may be running: a file is replaced only when it changes, and
    # then whole at once, so no build reads it half written.
    if jar:
        put(open(jar, "rb").read(), os.path.join(d, f"{a}-{v}.jar"))
    put(pom("local.aar", a, v, deps, "jar" if jar else "pom").encode(), os.path.join(d, f"{a}-{v}.pom"))


def version_key(v):
    return [int(p) if p.isdigit() else -1 for p in re.split(r"[.-]", v)]


def main():
    os.makedirs(OUT, exist_ok=True)
    tree = os.path.join(OUT, "tree.txt")
    mvn("-f", "libs/pom.xml", f"{DEP}:tree", f"-DoutputFile={tree}")
    nodes = {}
    for line in open(tree).read().splitlines()[1:]:
        parts = re.sub(r"^[|+\\\- ]+", "", line).split(" ")[0].split(":")
        g, a, v = parts[0], parts[1], parts[-2]
        classifier = parts[3] if len(parts) == 6 else ""
        if classifier or a == "kotlin-stdlib-common":  # no jar since Kotlin 2.0
            continue
        pom_file = os.path.join(repo_dir(g, a, v), f"{a}-{v}.pom")
        packaging = re.search(r"<packaging>\s*([\w-]+)", open(pom_file).read()) if os.path.exists(pom_file) else None
        if (g, a) in nodes and version_key(nodes[(g, a)][0]) >= version_key(v):
            continue  # the tree names a library once per type and version: keep the highest
        nodes[(g, a)] = (v, "aar" if packaging and packaging.group(1) == "aar" else "jar")
    flat = os.path.join(OUT, "flat-pom.xml")
    with open(flat, "w") as f:
        f.write(pom("local.aar", "android-libs-flat", "1.0", [dep(g, a, v, t) for (g, a), (v, t) in nodes.items()], "pom"))
    mvn("-f", flat, f"{DEP}:copy-dependencies", f"-DoutputDirectory={OUT}/repo", "-Dmdep.useRepositoryLayout=true")
    deps = []
    aar_dir = os.path.join(OUT, "aar")
    shutil.rmtree(aar_dir, ignore_errors=True)
    for (g, a), (v, t) in sorted(nodes.items()):
        if t == "jar":
            deps.append(dep(g, a, v))
            continue
        name = f"{g}.{a}"
        dest = os.path.join(aar_dir, name)
        os.makedirs(dest)
        with zipfile.ZipFile(os.path.join(OUT, "repo", *g.split("."), a, v, f"{a}-{v}.aar")) as z:
            for entry in z.namelist():
                if entry in ("classes.jar", "AndroidManifest.xml", "R.txt") or entry.startswith(("res/", "libs/")):
                    z.extract(entry, dest)
        jars = [("", os.path.join(dest, "classes.jar"))] + [
            ("-" + j[:-4], os.path.join(dest, "libs", j)) for j in sorted(os.listdir(os.path.join(dest, "libs")))
            if j.endswith(".jar")] if os.path.isdir(os.path.join(dest, "libs")) else [("", os.path.join(dest, "classes.jar"))]
        for suffix, jar in jars:
            if os.path.exists(jar):
                install(name + suffix, v, jar)
                deps.append(dep("local.aar", name + suffix, v))
    install("android-libs", "1.0", None, deps)
    # The compose compiler plugin stays in this worktree (pom.xml's -Xplugin): a jar in the shared local
    # repository may be rewritten by another worktree's fetch while a build reads it.
    mvn("-f", "libs/compose-compiler/pom.xml", "package")
    print(f"libs: {len(nodes)} libraries, {sum(t == 'aar' for _, t in nodes.values())} of them AARs")


if __name__ == "__main__":
    sys.exit(main())
