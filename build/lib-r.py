"""Writes R.java for each library package: the symbols of its own R.txt, with the values that aapt gave
them in the linked package (R.txt of the app)."""
import os, sys

app_r, libs, out = sys.argv[1:4]
values = {}
for line in open(app_r):
    kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
    values[(rtype, name)] = (kind, value)

done = {'com.nordavex.app'}
for lib in sorted(os.listdir(libs)):
    rtxt = os.path.join(libs, lib, 'R.txt')
    pkg = open(os.path.join(libs, lib, 'package')).read().strip()
    if not os.path.exists(rtxt) or not pkg or pkg in done:
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, _ = parts
        if (rtype, name) in values:
            types.setdefault(rtype, []).append((name, ) + values[(rtype, name)])
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for name, kind, value in types[rtype]:
            if kind == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')
