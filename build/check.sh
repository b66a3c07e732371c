#!/usr/bin/env bash
# Developer check (not part of the build): compiles src/main/java + stubs + R into a private temp dir with the
# Kotlin compiler, then javac, and prints the errors. Usage: bash build/check.sh [--java]
set -u
cd "$(dirname "$0")/.."
M=~/.m2/repository/org/jetbrains
KC=$M/kotlin/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar:$M/kotlin/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar:$M/kotlin/kotlin-script-runtime/1.9.24/kotlin-script-runtime-1.9.24.jar:$M/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar:$(ls $M/annotations/13.0/annotations-13.0.jar 2>/dev/null)
CP=$(tr ":" "\n" < target/cp.txt | grep -v test-parameter-injector | paste -sd:)
out=$(mktemp -d /tmp/check.XXXXXX)
srcs="src/main/java stubs target/generated-sources/r"
[ -d stubs ] || srcs="src/main/java target/generated-sources/r"
java -Xmx3g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -cp "$CP" -d "$out/k" $srcs 2>&1 | grep -E "error:|^error" 
if [ "${1:-}" = "--java" ]; then
  find $srcs -name '*.java' > "$out/files"
  javac -nowarn -encoding UTF-8 -d "$out/j" -cp "$out/k:$CP" @"$out/files" 2>&1 | grep -E "error:" 
fi
rm -rf "$out"
