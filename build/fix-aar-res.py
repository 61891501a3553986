"""Copies each library's res folder and rewrites the aapt2-era forms that Debian's aapt (v1) rejects."""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]

def macros(res):
    found = {}
    for dirpath, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(dirpath, f), encoding='utf-8').read()):
                    found[name] = value.strip()
    return found

def fix(text, macro):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macro.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    def styleable(m):
        return re.sub(r'<attr (?=[^>]*name="android:)([^>]*?)\s*format="[^"]*"([^>]*)>', r'<attr \1\2>', m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    return text

for name in sorted(os.listdir(src)):
    res = os.path.join(src, name, 'res')
    if not os.path.isdir(res):
        continue
    out = os.path.join(dest, name)
    shutil.copytree(res, os.path.join(out, 'res'))
    shutil.copy(os.path.join(src, name, 'package'), out)
    if os.path.exists(os.path.join(src, name, 'R.txt')):
        shutil.copy(os.path.join(src, name, 'R.txt'), out)
    macro = macros(os.path.join(out, 'res'))
    for dirpath, _, files in os.walk(os.path.join(out, 'res')):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dirpath, f)
            text = open(p, encoding='utf-8').read()
            new = fix(text, macro)
            if os.path.basename(dirpath).startswith('layout'):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)
