#!/usr/bin/env bash
# The app's start: runs it in its host, Robolectric (src/test/java/start/StartApp.java), prints what
# its first screen shows and saves a screenshot to target/start/. An argument names another screen:
# a nav_graph destination id (tvFragment) or SupportActivity:<help_type>.
cd "$(dirname "$0")/.."
mvn -B -ntp -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dscreen="${1:-}" \
  -Dsurefire.useFile=false -DtrimStackTrace=true
